/*
 * Declares the one method through which ReportDriverDialog receives its injected dependencies.
 */
package com.norlafen.degla.featuremain.presentation.fragments.reportdriver;

public interface ReportDriverDialog_GeneratedInjector {
  void injectReportDriverDialog(ReportDriverDialog reportDriverDialog);
}
