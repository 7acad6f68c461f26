/*
 * Declares an activity with no overrides, so it behaves exactly as Capacitor's BridgeActivity
 * does.
 */
package com.obletix.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
