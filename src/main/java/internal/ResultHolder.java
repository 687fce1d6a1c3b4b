/*
 * Immutable box around one result object of any type.
 */
package internal;

public final class ResultHolder {
    public final Object result;

    public ResultHolder(Object result) {
        this.result = result;
    }
}
