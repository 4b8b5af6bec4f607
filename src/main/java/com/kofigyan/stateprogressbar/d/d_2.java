/*
 * Extends a_2 with one int set by h. a() gives a fresh nested b_2 builder whose d() returns
 * itself, and g() builds the d_2 from it.
 */
package com.kofigyan.stateprogressbar.d;

public class d_2 extends a_2 {

    private int c;

    protected d_2(c_2<?> builder) {
        super(builder);
        c = builder.c;
    }

    public static c_2<?> a() {
        return new b_2();
    }

    private static class b_2 extends c_2<b_2> {
        @Override
        protected b_2 d() {
            return this;
        }
    }

    public abstract static class c_2<T extends c_2<T>> extends a_2.a_3<T> {

        private int c;

        public d_2 g() {
            return new d_2(this);
        }

        public T h(int value) {
            c = value;
            return d();
        }
    }


}
