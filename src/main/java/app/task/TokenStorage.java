package app.task;

/**
 * Where the access token is kept.
 */
public interface TokenStorage {
}
