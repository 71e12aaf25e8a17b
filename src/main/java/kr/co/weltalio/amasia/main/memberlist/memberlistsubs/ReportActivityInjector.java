/*
 * Dagger members-injector helpers that assign the block use case, report use case and presenter
 * directly into ReportActivity's fields, which is why those fields are package-visible rather than
 * private.
 */
package kr.co.weltalio.amasia.main.memberlist.memberlistsubs;

import presenter.ReportPresenter;

import usecase.BlockUseCase;
import app.di.ReportUseCase;

public abstract class ReportActivityInjector implements dagger.MembersInjector<ReportActivity> {
  public static void injectBlockUseCase(ReportActivity instance, BlockUseCase blockUseCase) {
    instance.blockUseCase = blockUseCase;
  }

  public static void injectReportUseCase(ReportActivity instance, ReportUseCase reportUseCase) {
    instance.reportUseCase = reportUseCase;
  }

  public static void injectPresenter(ReportActivity instance, ReportPresenter presenter) {
    instance.presenter = presenter;
  }
}
