/*
 * Holds the settings for a JSON mapper and assembles them into a GsonContext. createGson builds
 * one factory list: the user factories in reverse order of addition, then the hierarchy factories
 * also reversed, then date adapter factories when the date and time styles call for them. Apart
 * from serializeNulls and complexMapKeySerialization, which are mutable and read at build time,
 * every setting is fixed here.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

public final class GsonFactory
{
    public final TypeExcluder excluder = TypeExcluder.INSTANCE;
    public final LongFormatPolicy longSerializationPolicy = LongFormatPolicy.DEFAULT;
    public final FieldNameMapping fieldNamingStrategy = FieldNameMapping.IDENTITY;
    public final HashMap instanceCreators = new HashMap();
    public final ArrayList factories = new ArrayList();
    public final ArrayList hierarchyFactories = new ArrayList();
    /**
     * Both styles stay at 2, and createGson adds date adapters only when both differ from 2.
     */
    public final int dateStyle = 2;
    public final int timeStyle = 2;
    /**
     * Read when createGson runs, so any change must be made before that call.
     */
    public boolean serializeNulls = false;
    public boolean complexMapKeySerialization = false;
    public final boolean escapeHtml = true;
    public final ToNumberPolicy objectToNumberStrategy = ToNumberPolicy.DOUBLE;
    public final ToNumberPolicy numberToNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;

    public final GsonContext createGson()
    {
        ArrayList hierarchy = this.hierarchyFactories;
        // The extra three slots hold the date factory and the two SQL date factories.
        ArrayList allFactories = new ArrayList(this.factories.size() + hierarchy.size() + 3);
        allFactories.addAll(this.factories);
        // Reversal puts later-added factories first: factories [A, B] with hierarchy [H1, H2] give
        // [B, A, H2, H1].
        Collections.reverse(allFactories);
        // Reverses a copy, so hierarchyFactories itself keeps its order.
        ArrayList reversedHierarchy = new ArrayList(hierarchy);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        int dateStyle = this.dateStyle;
        int timeStyle = this.timeStyle;
        boolean sqlSupported = OptionalSqlSupport.sqlDatePresent;
        if (dateStyle != 2 && timeStyle != 2) {
            UtilDateKind dateKind = DateKind.DATE;
            DateAdapterFactory dateAdapter = new DateAdapterFactory(dateKind, dateStyle, timeStyle);
            ClassAdapterFactory defaultFactory = BuiltinFactories.DEFAULT;
            ClassAdapterFactory dateFactory = new ClassAdapterFactory(Date.class, dateAdapter);
            ClassAdapterFactory firstSqlFactory;
            ClassAdapterFactory secondSqlFactory;
            if (sqlSupported) {
                // getClass throws NullPointerException if the SQL adapter is missing, before it is
                // used.
                OptionalSqlSupport.secondaryAdapter.getClass();
                DateAdapterFactory firstSqlAdapter = new DateAdapterFactory(OptionalSqlSupport.secondaryAdapter, dateStyle, timeStyle);
                Class firstSqlClass = OptionalSqlSupport.secondaryAdapter.dateClass;
                firstSqlFactory = new ClassAdapterFactory(firstSqlClass, firstSqlAdapter);
                OptionalSqlSupport.primaryAdapter.getClass();
                DateAdapterFactory secondSqlAdapter = new DateAdapterFactory(OptionalSqlSupport.primaryAdapter, dateStyle, timeStyle);
                Class secondSqlClass = OptionalSqlSupport.primaryAdapter.dateClass;
                secondSqlFactory = new ClassAdapterFactory(secondSqlClass, secondSqlAdapter);
            } else {
                firstSqlFactory = null;
                secondSqlFactory = null;
            }
            // The Date factory goes after all user factories; when SQL support is present, the
            // secondary and then the primary SQL factory follow.
            allFactories.add(dateFactory);
            if (sqlSupported) {
                allFactories.add(firstSqlFactory);
                allFactories.add(secondSqlFactory);
            }
        }
        return new GsonContext(
                this.excluder, this.fieldNamingStrategy, this.instanceCreators, this.serializeNulls,
                this.escapeHtml, this.complexMapKeySerialization, this.longSerializationPolicy, allFactories,
                this.objectToNumberStrategy, this.numberToNumberStrategy
        );
    }
}
