/*
 * Android activity whose behavior all comes from Capacitor's BridgeActivity.
 */
package ru.obrefen.master;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body, so the inherited bridge setup runs unchanged.
 */
public class MainActivity extends BridgeActivity {}
