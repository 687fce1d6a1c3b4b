package internal;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Turns VPN credentials into the text they are cached as, and back.
 */
public final class CredentialsConverter {
    public static final CredentialsConverter INSTANCE = new CredentialsConverter();

    public JsonObject fromText(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    public String toText(Object credentials) {
        return credentials.toString();
    }
}
