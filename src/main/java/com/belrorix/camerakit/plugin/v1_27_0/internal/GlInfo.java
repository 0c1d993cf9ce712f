/*
 * Holds six strings that describe a graphics driver: version, renderer, vendor, shader version,
 * shading language version and extensions. A static initializer builds one default instance and
 * registers it with BaseMessage10. getDefaultInstance and getDefaultInstanceForType both return
 * that instance, and newBuilder derives a builder from it. The static setters take the target
 * message explicitly and reject null for both arguments. dynamicMethod answers the generic
 * operations that the base class dispatches by MessageMethod, such as creating instances,
 * builders, the parser and the field layout.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class GlInfo extends BaseMessage10 {
   public static final int EXTENSIONS_FIELD_NUMBER = 6;
   private static final GlInfo DEFAULT_INSTANCE;
   /**
    * Created on first GET_PARSER request; volatile so that the double-checked locking below
    * publishes a fully built parser.
    */
   private static volatile MessageParser PARSER;
   public static final int RENDERER_FIELD_NUMBER = 2;
   public static final int SHADER_VERSION_FIELD_NUMBER = 4;
   public static final int SHADING_LANGUAGE_VERSION_FIELD_NUMBER = 5;
   public static final int VENDOR_FIELD_NUMBER = 3;
   public static final int VERSION_FIELD_NUMBER = 1;
   private String extensions_;
   private String renderer_;
   private String shaderVersion_;
   private String shadingLanguageVersion_;
   private String vendor_;
   private String version_;

   static {
      // Registration happens once, at class load, so the base class can find the default for
      // GlInfo.class before any instance is used.
      GlInfo defaultInstance = new GlInfo();
      DEFAULT_INSTANCE = defaultInstance;
      BaseMessage10.registerDefaultInstance(GlInfo.class, defaultInstance);
   }

   public GlInfo() {
      // Every field starts as an empty string, and the setters refuse null, so the getters never
      // return null.
      this.version_ = "";
      this.renderer_ = "";
      this.vendor_ = "";
      this.shaderVersion_ = "";
      this.shadingLanguageVersion_ = "";
      this.extensions_ = "";
   }

   public static GlInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static GlInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static Builder2 newBuilder() {
      return (Builder2)DEFAULT_INSTANCE.createBuilder();
   }

   public static void setVersion(GlInfo message, String value) {
      // getClass on each argument throws NullPointerException for a null message or value before
      // any field changes.
      message.getClass();
      value.getClass();
      message.version_ = value;
   }

   public static void setRenderer(GlInfo message, String value) {
      message.getClass();
      value.getClass();
      message.renderer_ = value;
   }

   public static void setVendor(GlInfo message, String value) {
      message.getClass();
      value.getClass();
      message.vendor_ = value;
   }

   public static void setShaderVersion(GlInfo message, String value) {
      message.getClass();
      value.getClass();
      message.shaderVersion_ = value;
   }

   public static void setShadingLanguageVersion(GlInfo message, String value) {
      message.getClass();
      value.getClass();
      message.shadingLanguageVersion_ = value;
   }

   public static void setExtensions(GlInfo message, String value) {
      message.getClass();
      value.getClass();
      message.extensions_ = value;
   }

   @Override
   public final Object dynamicMethod(MessageMethod method) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new GlInfo();
      case NEW_BUILDER:
         return new Builder2();
      case BUILD_MESSAGE_INFO:
         // The field names are listed in field-number order: version_ is 1, renderer_ 2, vendor_
         // 3, shaderVersion_ 4, shadingLanguageVersion_ 5 and extensions_ 6, matching the
         // constants above. Reordering them would break that correspondence.
         return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "renderer_", "vendor_", "shaderVersion_", "shadingLanguageVersion_", "extensions_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         {
            // Double-checked locking: the unlocked read avoids synchronizing once a parser exists,
            // and the read repeated under the lock stops two threads from each creating one.
            MessageParser parser = PARSER;
            if(parser == null) {
               synchronized(GlInfo.class) {
                  parser = PARSER;
                  if(parser == null) {
                     parser = new LazyParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         }
      case GET_MEMOIZED_IS_INITIALIZED:
         // Always reports initialized, since every field is a plain string with no required check.
         return Byte.valueOf((byte)1);
      case SET_MEMOIZED_IS_INITIALIZED:
         // Nothing is cached, so a request to store the initialized flag is ignored.
         return null;
      default:
         // Any operation not listed above throws UnsupportedOperationException.
         throw new UnsupportedOperationException();
      }
   }

   public final String getExtensions() {
      return this.extensions_;
   }

   public final String getRenderer() {
      return this.renderer_;
   }

   public final String getShaderVersion() {
      return this.shaderVersion_;
   }

   public final String getShadingLanguageVersion() {
      return this.shadingLanguageVersion_;
   }

   public final String getVendor() {
      return this.vendor_;
   }

   public final String getVersion() {
      return this.version_;
   }
}
