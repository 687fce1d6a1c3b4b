// Stand-in for the partner API server (sign-in, the signed-in user, remote config and VPN
// credentials), which is not rebuilt: it answers each call at once so that the app's steps run.
package com.anchorfree.partner.api;

import com.anchorfree.sdk.c_2;
import com.google.gson.JsonObject;

import java.util.UUID;

import auth.AccessToken;
import bolts.Task;
import auth.User;
import entity.CredentialsRequest;
import entity.RemoteConfig;

public class PartnerApi {

    public Task login(CredentialsRequest request) {
        return Task.forResult(new AccessToken(UUID.randomUUID().toString()));
    }

    public void d(c_2.a_2<User> callback) {
        callback.setResult(new User());
    }

    public RemoteConfig remoteConfig(String carrierId) {
        return new RemoteConfig(carrierId);
    }

    public JsonObject credentials(CredentialsRequest request) {
        JsonObject credentials = new JsonObject();
        credentials.addProperty("token", request.token);
        return credentials;
    }
}
