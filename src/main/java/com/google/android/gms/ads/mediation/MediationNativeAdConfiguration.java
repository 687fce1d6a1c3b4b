/*
 * Carries the settings for a mediated native ad request and hands them to the
 * MediationAdConfiguration superclass constructor.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.ads.formats.NativeAdOptions;

/**
 * Under ParametersAreNonnullByDefault every constructor parameter, including locationFromApp, is
 * declared non-null. The annotation is a tooling hint, not a runtime check.
 */
@ParametersAreNonnullByDefault
public class MediationNativeAdConfiguration
    extends MediationAdConfiguration {


  public MediationNativeAdConfiguration(
      Context context,
      String className,
      Bundle parameters,
      Bundle extras,
      boolean isTesting,
      Location locationFromApp,
      int gender,
      int tagForChildDirectedTreatment,
      String maxAdContentRating,
      NativeAdOptions nativeAdOptions,
      String publisherPrivacyPersonalizationState) {
    // Arguments must follow the superclass's parameter order. Gender and
    // tagForChildDirectedTreatment are both ints, and the strings share one type, so a swap would
    // still compile but would mix up the values.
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
