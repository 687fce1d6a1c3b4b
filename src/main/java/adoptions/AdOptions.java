package adoptions;

/**
 * Options for an ad request.
 */
public final class AdOptions {
}
