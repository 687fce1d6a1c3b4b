package sdkinit;

import z0.h_2;
import z0.j_2;

public final class IgnoreResultContinuation implements h_2 {
    public static final IgnoreResultContinuation INSTANCE = new IgnoreResultContinuation();

    @Override
    public Object a(j_2 task) {
        return null;
    }
}
