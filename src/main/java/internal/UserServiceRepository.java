/*
 * Holds the s_2 storage given at construction and nothing else.
 */
package internal;

import com.anchorfree.sdk.s_2;

public final class UserServiceRepository {
    public final s_2 storage;

    public UserServiceRepository(s_2 storage) {
        this.storage = storage;
    }
}
