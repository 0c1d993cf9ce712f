/*
 * Defines a lite message with a string id as field 1 and a repeated list of LensManifest entries
 * as field 2. dynamicMethod answers each MessageMethod request with a new instance, a builder,
 * schema info, the shared default or a lazily created parser. The default instance is registered
 * with BaseMessage10 when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensesResponse extends BaseMessage10
{
  public static final int ID_FIELD_NUMBER = 1;

  public static final int LENSES_FIELD_NUMBER = 2;

  private static volatile MessageParser PARSER;

  /**
   * Must be initialised before the static block below registers it; Java runs field initialisers
   * and static blocks in source order.
   */
  private static final LensesResponse DEFAULT_INSTANCE = new LensesResponse();

  private String id_ = "";

  /**
   * Starts as BaseMessage10.emptyList() rather than null, so getLensesList returns a list even on
   * the default instance.
   */
  private IndexedList lenses_ = BaseMessage10.emptyList();

  static
  {
    BaseMessage10.registerDefaultInstance( LensesResponse.class, DEFAULT_INSTANCE );
  }

  public static LensesResponse getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns the same shared default as getDefaultInstance.
   */
  public static LensesResponse getInstance()
  {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod( MessageMethod method )
  {
    switch ( method )
    {
    case NEW_MUTABLE_INSTANCE:
      return new LensesResponse();
    case NEW_BUILDER:
      return new LensesResponseBuilder();
    case BUILD_MESSAGE_INFO:
    {
      // field names are resolved reflectively by the message info
      Object[] objects = { "", "lenses_", LensManifest.class };
      LensesResponse instance = DEFAULT_INSTANCE;
      return new RawMessageInfo( instance, "", objects );
    }
    case GET_DEFAULT_INSTANCE:
      return DEFAULT_INSTANCE;
    case GET_PARSER:
    {
      // Double-checked locking. The volatile read skips the lock once PARSER is set, and the
      // second read under the class lock makes only one LazyParser even when threads race on first
      // use.
      MessageParser tmp = PARSER;
      if ( tmp == null )
      {
        synchronized ( LensesResponse.class )
        {
          tmp = PARSER;
          if ( tmp == null )
          {
            tmp = new LazyParser( DEFAULT_INSTANCE );
            PARSER = tmp;
          }
        }
      }
      return tmp;
    }
    case GET_MEMOIZED_IS_INITIALIZED:
      // Reports 1 for every instance because nothing per instance is memoised, which is also why
      // the SET case returns null.
      return ( byte )1;
    case SET_MEMOIZED_IS_INITIALIZED:
      return null;
    default:
      // Any MessageMethod not listed above is rejected with UnsupportedOperationException.
      throw new UnsupportedOperationException();
    }
  }

  public final IndexedList getLensesList()
  {
    // Returns the stored list itself rather than a copy.
    return lenses_;
  }
}
