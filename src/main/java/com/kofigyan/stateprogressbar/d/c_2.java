/*
 * Extends a_2 with one String set through h and copied in the constructor. a() returns a fresh
 * nested b_2 whose d() returns itself, and g() builds the c_2.
 */
package com.kofigyan.stateprogressbar.d;

public class c_2 extends a_2 {

    private final String c;

    protected c_2(c_3<?> builder) {
        super(builder);
        c = builder.c;
    }

    public static c_3<?> a() {
        return new b_2();
    }

    /**
     * Within c_2 this nested class hides the top-level b_2.
     */
    private static class b_2 extends c_3<b_2> {
        @Override
        protected b_2 d() {
            return this;
        }
    }

    public abstract static class c_3<T extends c_3<T>> extends a_2.a_3<T> {

        private String c;

        public c_2 g() {
            return new c_2(this);
        }

        public T h(String value) {
            c = value;
            return d();
        }
    }
}
