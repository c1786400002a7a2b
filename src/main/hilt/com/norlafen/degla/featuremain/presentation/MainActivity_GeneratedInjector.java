/*
 * Single-method contract for injecting dependencies into a MainActivity instance.
 */
package com.norlafen.degla.featuremain.presentation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
