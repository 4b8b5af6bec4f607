package com.ixvilio.haddu.events.model;

/**
 * Data carried by events.
 */
public class EventData {

    public static class PowerStateData {
        private final boolean connected;
        private final boolean charging;

        public PowerStateData(boolean connected) {
            this(connected, false);
        }

        public PowerStateData(boolean connected, boolean charging) {
            this.connected = connected;
            this.charging = charging;
        }
    }

    public static class ActivityData {
        private final int type;
        private final int confidence;

        public ActivityData(int type, int confidence) {
            this.type = type;
            this.confidence = confidence;
        }
    }
}
