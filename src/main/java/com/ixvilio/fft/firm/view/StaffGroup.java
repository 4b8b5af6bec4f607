/*
 * Channel activity input that holds a list of channel activities; setMembers only stores the list
 * and passes it to no inherited setter.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.db.model.master.ChannelActivityInput;

import java.util.List;

public class StaffGroup extends ChannelActivityInput {

    private List<ChannelActivity> members;

    public void setMembers(List<ChannelActivity> members) {
        this.members = members;
    }
}
