package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import adoptions.AdOptions;

/**
 * Under ParametersAreNonnullByDefault every constructor parameter, including locationFromApp, is
 * declared non-null. The annotation is a tooling hint, not a runtime check.
 */
@ParametersAreNonnullByDefault
public class c_2
    extends a_2 {


  public c_2(
      Context context,
      String className,
      Bundle parameters,
      Bundle extras,
      boolean isTesting,
      Location locationFromApp,
      int gender,
      int tagForChildDirectedTreatment,
      String maxAdContentRating,
      AdOptions tagForUnderAgeOfConsent,
      String publisherPrivacyPersonalizationState) {
    super(
        context,
        className,
        parameters,
        extras,
        isTesting,
        locationFromApp,
        gender,
        tagForChildDirectedTreatment,
        maxAdContentRating,
        publisherPrivacyPersonalizationState);
  }

}
