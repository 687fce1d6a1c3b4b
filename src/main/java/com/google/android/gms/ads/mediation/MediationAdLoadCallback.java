/*
 * Callback for mediated ad loading that declares only a deprecated onFailure taking a string
 * error.
 */
package com.google.android.gms.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {

  @Deprecated
  void onFailure(String error);
}
