/*
 * Builds the objects needed to produce the performance monitor. Builder must receive a PerfModule
 * before build creates the component. The constructor turns that module into seven providers made
 * by factories and passes them to hb.PerformanceMonitorFactory, and the result is wrapped by
 * pd.SingletonProvider.of. getTracer returns whatever that wrapped provider gives.
 */
package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.c_2;

import hb.PerformanceMonitor;

import jb.CoreAppFactory;
import jb.InstallationServiceFactory;
import jb.PerfConfigFactory;
import jb.PerfModule;
import jb.RemoteConfigComponentFactory;
import jb.RemoteConfigManagerFactory;
import jb.SessionManagerFactory;
import jb.TransportProviderFactory;

import s9.CoreApp;

import x5.EventTransportFactory;

public final class PerfComponent implements PerfComponentApi {

  private zi.ClassNameKeyProvider<CoreApp> sessionProvider;

  private zi.ClassNameKeyProvider<wa.LazyProvider<c_2>> remoteConfigProvider;

  private zi.ClassNameKeyProvider<xa.InstallationService> networkProvider;

  private zi.ClassNameKeyProvider<wa.LazyProvider<EventTransportFactory>> firebaseAppProvider;

  private zi.ClassNameKeyProvider<RemoteConfigManager> remoteConfigManagerProvider;

  private zi.ClassNameKeyProvider<com.google.firebase.perf.config.a_2> perfConfigProvider;

  private zi.ClassNameKeyProvider<SessionManager> sessionManagerProvider;

  private zi.ClassNameKeyProvider<PerformanceMonitor> tracerProvider;

  private PerfComponent(PerfModule perfModuleParam) {

    initialize(perfModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field names do not always match their sources: sessionProvider comes from CoreAppFactory and
   * networkProvider from InstallationServiceFactory. The seven providers go to
   * PerformanceMonitorFactory.create in field order, so the fields must be assigned before that
   * call.
   */
  private void initialize(final PerfModule perfModuleParam) {
    this.sessionProvider = CoreAppFactory.create(perfModuleParam);
    this.remoteConfigProvider = RemoteConfigComponentFactory.create(perfModuleParam);
    this.networkProvider = InstallationServiceFactory.create(perfModuleParam);
    this.firebaseAppProvider = TransportProviderFactory.create(perfModuleParam);
    this.remoteConfigManagerProvider = RemoteConfigManagerFactory.create(perfModuleParam);
    this.perfConfigProvider = PerfConfigFactory.create(perfModuleParam);
    this.sessionManagerProvider = SessionManagerFactory.create(perfModuleParam);
    this.tracerProvider = pd.SingletonProvider.of(hb.PerformanceMonitorFactory.create(sessionProvider, remoteConfigProvider, networkProvider, firebaseAppProvider, remoteConfigManagerProvider, perfConfigProvider, sessionManagerProvider));
  }

  @Override
  public PerformanceMonitor getTracer() {
    // Each call asks tracerProvider, which is set once in initialize.
    return tracerProvider.get();
  }

  public static final class Builder {
    private PerfModule perfModule;

    private Builder() {
    }

    /**
     * setModule must have been called first; the module is checked with
     * pd.BuilderChecks.checkBuilderRequirement before construction.
     */
    public PerfComponentApi build() {
      pd.BuilderChecks.checkBuilderRequirement(perfModule, PerfModule.class);
      return new PerfComponent(perfModule);
    }

    /**
     * Returns the builder for chaining; the module passes through pd.BuilderChecks.checkNotNull
     * before it is stored.
     */
    public Builder setModule(PerfModule module) {
      this.perfModule = pd.BuilderChecks.checkNotNull(module);
      return this;
    }
  }
}
