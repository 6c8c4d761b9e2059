// Stand-in for Play Core's in-app update (the update service client): the app calls it by members that the served
// app-update (2.1.0) does not have, and the stand-in answers as a device without the Play Store, so there is no
// service connection.
package com.google.android.play.core.appupdate;

import androidx.emoji2.text.r_2;

import service.ServiceConnector;

public final class k_2 {

    public static final r_2 e = new r_2("AppUpdateService");

    // No Play Store service to bind to, so there is never a connector.
    public final ServiceConnector a = null;
}
