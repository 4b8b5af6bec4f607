package com.ixvilio.haddu.cloud.model;

import androidx.annotation.Keep;

/**
 * One route of a directions answer; none of its fields is read.
 */
@Keep
public class Route {
}
