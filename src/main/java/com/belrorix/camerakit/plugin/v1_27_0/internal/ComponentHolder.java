package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

public final class ComponentHolder {
   public final ComponentProvider provider;
   public final SettingsHolder settings;
   public final Map registry;
   public final ListWrapper logger;
   public final WrappableFlowable errorHandler;

   public ComponentHolder(DefaultComponentProvider provider, SettingsHolder settings, Map registry, ListWrapper logger, WrappableFlowable errorHandler) {
      this.provider = provider;
      this.settings = settings;
      this.registry = registry;
      this.logger = logger;
      this.errorHandler = errorHandler;
   }
}
