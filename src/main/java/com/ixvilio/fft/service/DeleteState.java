/*
 * Progress of a cleanup step: waiting, running, then finished.
 */
package com.ixvilio.fft.service;

public enum DeleteState {
    PENDING,
    PROGRESS,
    DELETE
}
