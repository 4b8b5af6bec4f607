/*
 * Stages of one sync step; ServerSyncHandler moves through PENDING, LOCAL, SERVER_CALL, then
 * COMPLETED or ERROR.
 */
package com.ixvilio.fft.service;

public enum ServerState {
    PENDING,
    PROCESS,
    LOCAL,
    SERVER_CALL,
    COMPLETED,
    ERROR

}
