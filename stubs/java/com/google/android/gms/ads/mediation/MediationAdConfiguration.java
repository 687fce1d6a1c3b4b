// Stand-in for the ads SDK's mediation configuration base (no ad service is rebuilt): it keeps
// the values an ad adapter is configured with.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/**
 * Keeps each value in a public final field set once by the constructor, whereas the ads SDK's
 * class exposes them through getters such as getContext and getServerParameters.
 */
public class MediationAdConfiguration {
    public final Context context;
    public final String className;
    public final Bundle parameters;
    public final Bundle extras;
    public final boolean isTesting;
    public final Location location;
    public final int gender;
    public final int tagForChildDirectedTreatment;
    public final String maxAdContentRating;
    public final String publisherPrivacyPersonalizationState;

    public MediationAdConfiguration(Context context, String className, Bundle parameters, Bundle extras, boolean isTesting,
            Location location, int gender, int tagForChildDirectedTreatment, String maxAdContentRating,
            String publisherPrivacyPersonalizationState) {
        this.context = context;
        this.className = className;
        this.parameters = parameters;
        this.extras = extras;
        this.isTesting = isTesting;
        this.location = location;
        this.gender = gender;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.maxAdContentRating = maxAdContentRating;
        this.publisherPrivacyPersonalizationState = publisherPrivacyPersonalizationState;
    }
}
