package request;

/**
 * An API request; its Result is the response and the body read from it.
 */
public final class ApiRequest {

    public static final class Result {
        public final Object response;
        public final String body;

        public Result(Object response, String body) {
            this.response = response;
            this.body = body;
        }
    }
}
