/*
 * The three states a Resource can report: finished, failed, or still loading.
 */
package com.ixvilio.fft.cloud.model;

public enum  ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING
}
