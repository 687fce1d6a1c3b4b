package adoptions;

public final class AdOptions {
}
