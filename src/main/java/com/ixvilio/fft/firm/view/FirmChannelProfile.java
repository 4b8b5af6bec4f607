/*
 * Firm that stores its channel and state in its own fields and passes them to the inherited
 * setters.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Firm;

public class FirmChannelProfile extends Firm {

    private Channel channel;
    private StateAssignment state;

    public void setChannelRef(Channel channel) {
        this.channel = channel;
        setChannel(channel);
    }

    public void setStateRef(StateAssignment state) {
        this.state = state;
        setState(state);
        // A non-null state also sets the firm's country from the state's country; a null state
        // leaves the country unchanged.
        if (state != null) {
            setCountry(state.getCountry());
        }
    }
}
