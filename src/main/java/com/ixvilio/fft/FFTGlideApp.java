package com.ixvilio.fft;

import com.bumptech.glide.p.a_2;

public class FFTGlideApp extends a_2 {
}
