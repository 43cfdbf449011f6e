/*
 * Launches the app by opening a Cordova activity that shows its configured start page.
 */
package com.brivorix.app;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class _DAYSinDubai extends CordovaActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        loadUrl(launchUrl);
    }
}
