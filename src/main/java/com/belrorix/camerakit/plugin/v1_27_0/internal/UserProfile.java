/*
 * Defines a user profile message with a user id, username, birthdate, display name, country code,
 * score, avatar info, friend info and a zodiac value, each with a field-number constant. The
 * static block creates and registers the default instance before getDefaultInstance can return it.
 * dynamicMethod serves each MessageMethod request: new instances and builders, field metadata, the
 * default instance, and a parser built once under a class lock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UserProfile extends BaseMessage10 {
   public static final int BIRTHDATE_FIELD_NUMBER = 3;
   public static final int BITMOJI_INFO_FIELD_NUMBER = 8;
   public static final int COUNTRYCODE_FIELD_NUMBER = 5;
   public static final int DISPLAY_NAME_FIELD_NUMBER = 4;
   public static final int FRIEND_INFO_FIELD_NUMBER = 9;
   private static volatile MessageParser PARSER;
   public static final int SCORE_FIELD_NUMBER = 7;
   public static final int USERNAME_FIELD_NUMBER = 2;
   public static final int USER_ID_FIELD_NUMBER = 1;
   public static final int ZODIAC_FIELD_NUMBER = 10;
   /**
    * Final and assigned only in the static block below.
    */
   private static final UserProfile DEFAULT_INSTANCE;
   private AvatarSelfieIds bitmojiInfo_;
   private FriendInfo friendInfo_;
   private long score_;
   private int zodiac_;
   /**
    * String fields start empty, score_ and zodiac_ start at zero, and the two message fields start
    * null.
    */
   private String userId_ = "";
   private String username_ = "";
   private String birthdate_ = "";
   private String displayName_ = "";
   private String countrycode_ = "";

   static {
      UserProfile instance = new UserProfile();
      DEFAULT_INSTANCE = instance;
      BaseMessage10.registerDefaultInstance(UserProfile.class, instance);
   }

   public static UserProfile getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MessageMethod method) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new UserProfile();
         case NEW_BUILDER:
            return new UserProfileBuilder();
         case BUILD_MESSAGE_INFO:
            Object[] fields = new Object[]{"userId_", "username_", "birthdate_", "displayName_", "countrycode_", "score_", "", "friendInfo_", "zodiac_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Reads the volatile once, then checks again under the class lock, so concurrent first
            // calls share one LazyParser.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (UserProfile.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new LazyParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            // Every instance reports the memoized initialized flag as 1, and the set request does
            // nothing.
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }
}
