/*
 * Firm that records its chain, channel, state and images in its own fields and passes each to the
 * matching inherited setter.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FirmImage;
import com.ixvilio.fft.db.model.master.SalesChain;

import java.util.ArrayList;
import java.util.List;

public class FirmProfile extends Firm {

    /**
     * Java serialization skips the transient chain, channel and state, but not the images list.
     */
    private transient SalesChain chain;
    private transient Channel channel;
    private transient StateAssignment state;
    private List<FirmImage> images;

    public void setChainRef(SalesChain chain) {
        this.chain = chain;
        setChain(chain);
    }

    public void setChannelRef(Channel channel) {
        this.channel = channel;
        setChannel(channel);
    }

    public void setImages(List<FirmImage> images) {
        this.images = images;
        // The inherited images get a new ArrayList copy, while the field keeps the caller's list.
        setFirmImages(new ArrayList<>(images));
    }

    public void setStateRef(StateAssignment state) {
        this.state = state;
        setState(state);
        // The country follows a non-null state and is left untouched when the state is null.
        if (state != null) {
            setCountry(state.getCountry());
        }
    }

}
