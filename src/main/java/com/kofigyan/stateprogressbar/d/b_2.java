/*
 * Extends a_2 with a d_2, a c_2 and two booleans, all copied from its builder. a() returns a b_3
 * whose d() is itself, so setters from both builder levels chain, as in a().c(1).k(true).j().
 * Fields left unset keep null or false.
 */
package com.kofigyan.stateprogressbar.d;

public class b_2 extends a_2 {

    private final d_2 c;
    /**
     * Named in full because inside b_2 the simple name c_2 means the nested builder class.
     */
    private final com.kofigyan.stateprogressbar.d.c_2 d;
    private final boolean e;
    private final boolean f;

    protected b_2(c_2<?> builder) {
        super(builder);

        c = builder.c;
        d = builder.d;
        e = builder.e;
        f = builder.f;

    }

    public static c_2<?> a() {
        return new b_3();
    }

    private static class b_3 extends c_2<b_3> {
        @Override
        protected b_3 d() {
            return this;
        }
    }

    public abstract static class c_2<T extends c_2<T>> extends a_2.a_3<T> {

        private d_2 c;
        private com.kofigyan.stateprogressbar.d.c_2 d;
        private boolean e;
        private boolean f;

        public b_2 j() {
            return new b_2(this);
        }

        public T k(boolean value) {
            e = value;
            return d();
        }

        public T l(boolean value) {
            f = value;
            return d();
        }

        public T m(com.kofigyan.stateprogressbar.d.c_2 value) {
            d = value;
            return d();
        }

        public T n(d_2 value) {
            c = value;
            return d();
        }

    }

}
