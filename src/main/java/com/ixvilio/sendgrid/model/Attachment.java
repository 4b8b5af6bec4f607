package com.ixvilio.sendgrid.model;

import androidx.annotation.Keep;

/**
 * A file attached to the mail. No sender attaches one yet, so the list stays empty.
 */
@Keep
public class Attachment {

    public Attachment() {
    }

}
