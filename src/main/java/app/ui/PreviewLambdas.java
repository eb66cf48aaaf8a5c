/*
 * Holds fifty-two ComposableLambda constants, each built once at class initialization by
 * composableLambdaInstance from a fixed int key, the flag false and a body object. Bodies come
 * from ComposeLambdaHolder instances picked by an int, from ComposableLambdaHolder instances
 * picked by an int, and from three fields read off new ComposableLambdaSingletons objects. Because
 * the fields are static and final, every read of a field returns the same wrapper, so callers get
 * one stable lambda object per field.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract and holding only static fields, so no instance is made. Touching any field runs all
 * fifty-two initializers top to bottom and creates every holder at that moment.
 */
public abstract class PreviewLambdas {
    /**
     * Across the class, ComposeLambdaHolder receives each selector from 11 to 29 exactly once.
     * Fields 01 to 14 take 11, 13, 18 to 21, 23 to 26, 22 and 27 to 29, and fields 20 to 24 fill
     * in 12 and 14 to 17.
     */
    public static final ComposableLambda lambda01 = ComposableLambdaKt.composableLambdaInstance(1697313542, false, new app.ui.ComposeLambdaHolder(11));
    public static final ComposableLambda lambda02 = ComposableLambdaKt.composableLambdaInstance(-1269386132, false, new app.ui.ComposeLambdaHolder(13));
    public static final ComposableLambda lambda03 = ComposableLambdaKt.composableLambdaInstance(-1079236931, false, new app.ui.ComposeLambdaHolder(18));
    public static final ComposableLambda lambda04 = ComposableLambdaKt.composableLambdaInstance(2096248319, false, new app.ui.ComposeLambdaHolder(19));
    public static final ComposableLambda lambda05 = ComposableLambdaKt.composableLambdaInstance(1835490016, false, new app.ui.ComposeLambdaHolder(20));
    public static final ComposableLambda lambda06 = ComposableLambdaKt.composableLambdaInstance(-899857445, false, new app.ui.ComposeLambdaHolder(21));
    public static final ComposableLambda lambda07 = ComposableLambdaKt.composableLambdaInstance(1420388901, false, new app.ui.ComposeLambdaHolder(23));
    /**
     * The int key is a literal with no link to the selector, so editing a body through its holder
     * leaves the key as it is.
     */
    public static final ComposableLambda lambda08 = ComposableLambdaKt.composableLambdaInstance(26776928, false, new app.ui.ComposeLambdaHolder(24));
    public static final ComposableLambda lambda09 = ComposableLambdaKt.composableLambdaInstance(1662305149, false, new app.ui.ComposeLambdaHolder(25));
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(-724875544, false, new app.ui.ComposeLambdaHolder(26));
    /**
     * Breaks the rising run: 22 sits between 26 and 27, so selector order does not follow field
     * order.
     */
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-873800413, false, new app.ui.ComposeLambdaHolder(22));
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(1097560920, false, new app.ui.ComposeLambdaHolder(27));
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(-159185640, false, new app.ui.ComposeLambdaHolder(28));
    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(1090471223, false, new app.ui.ComposeLambdaHolder(29));
    /**
     * ComposableLambdaHolder starts here at 0. Fields 15 to 19 take 0 to 4, and the run resumes at
     * lambda25 with 5 and climbs by one per field to 29, so that holder also sees each selector
     * from 0 to 29 exactly once.
     */
    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(-178238236, false, new ComposableLambdaHolder(0));
    public static final ComposableLambda lambda16 = ComposableLambdaKt.composableLambdaInstance(-192417630, false, new ComposableLambdaHolder(1));
    public static final ComposableLambda lambda17 = ComposableLambdaKt.composableLambdaInstance(-1769860252, false, new ComposableLambdaHolder(2));
    public static final ComposableLambda lambda18 = ComposableLambdaKt.composableLambdaInstance(-1302558835, false, new ComposableLambdaHolder(3));
    public static final ComposableLambda lambda19 = ComposableLambdaKt.composableLambdaInstance(-1733006746, false, new ComposableLambdaHolder(4));
    /**
     * Field numbers do not show which holder class a field uses; this block of five switches back
     * to ComposeLambdaHolder between two ComposableLambdaHolder blocks.
     */
    public static final ComposableLambda lambda20 = ComposableLambdaKt.composableLambdaInstance(-1265705329, false, new app.ui.ComposeLambdaHolder(12));
    public static final ComposableLambda lambda21 = ComposableLambdaKt.composableLambdaInstance(-1272795026, false, new app.ui.ComposeLambdaHolder(14));
    public static final ComposableLambda lambda22 = ComposableLambdaKt.composableLambdaInstance(-1714579993, false, new app.ui.ComposeLambdaHolder(15));
    public static final ComposableLambda lambda23 = ComposableLambdaKt.composableLambdaInstance(-1254368273, false, new app.ui.ComposeLambdaHolder(16));
    public static final ComposableLambda lambda24 = ComposableLambdaKt.composableLambdaInstance(-93194168, false, new app.ui.ComposeLambdaHolder(17));
    /**
     * From here to lambda49, each selector is the field number minus 20; for example, lambda31
     * gets 11.
     */
    public static final ComposableLambda lambda25 = ComposableLambdaKt.composableLambdaInstance(-1918093941, false, new ComposableLambdaHolder(5));
    public static final ComposableLambda lambda26 = ComposableLambdaKt.composableLambdaInstance(1931066471, false, new ComposableLambdaHolder(6));
    public static final ComposableLambda lambda27 = ComposableLambdaKt.composableLambdaInstance(-798847929, false, new ComposableLambdaHolder(7));
    public static final ComposableLambda lambda28 = ComposableLambdaKt.composableLambdaInstance(-952620984, false, new ComposableLambdaHolder(8));
    public static final ComposableLambda lambda29 = ComposableLambdaKt.composableLambdaInstance(2001572832, false, new ComposableLambdaHolder(9));
    public static final ComposableLambda lambda30 = ComposableLambdaKt.composableLambdaInstance(2078648855, false, new ComposableLambdaHolder(10));
    /**
     * ComposableLambdaHolder(11) here is not the same class as ComposeLambdaHolder(11) in
     * lambda01, so equal ints do not mean equal bodies.
     */
    public static final ComposableLambda lambda31 = ComposableLambdaKt.composableLambdaInstance(-1176153655, false, new ComposableLambdaHolder(11));
    public static final ComposableLambda lambda32 = ComposableLambdaKt.composableLambdaInstance(-1974160914, false, new ComposableLambdaHolder(12));
    public static final ComposableLambda lambda33 = ComposableLambdaKt.composableLambdaInstance(1416398665, false, new ComposableLambdaHolder(13));
    public static final ComposableLambda lambda34 = ComposableLambdaKt.composableLambdaInstance(-598957942, false, new ComposableLambdaHolder(14));
    public static final ComposableLambda lambda35 = ComposableLambdaKt.composableLambdaInstance(-1396965201, false, new ComposableLambdaHolder(15));
    public static final ComposableLambda lambda36 = ComposableLambdaKt.composableLambdaInstance(1993594378, false, new ComposableLambdaHolder(16));
    public static final ComposableLambda lambda37 = ComposableLambdaKt.composableLambdaInstance(-134899201, false, new ComposableLambdaHolder(17));
    public static final ComposableLambda lambda38 = ComposableLambdaKt.composableLambdaInstance(-1070347100, false, new ComposableLambdaHolder(18));
    public static final ComposableLambda lambda39 = ComposableLambdaKt.composableLambdaInstance(888165934, false, new ComposableLambdaHolder(19));
    public static final ComposableLambda lambda40 = ComposableLambdaKt.composableLambdaInstance(2135569915, false, new ComposableLambdaHolder(20));
    public static final ComposableLambda lambda41 = ComposableLambdaKt.composableLambdaInstance(-2146624540, false, new ComposableLambdaHolder(21));
    public static final ComposableLambda lambda42 = ComposableLambdaKt.composableLambdaInstance(1655091803, false, new ComposableLambdaHolder(22));
    public static final ComposableLambda lambda43 = ComposableLambdaKt.composableLambdaInstance(1636345815, false, new ComposableLambdaHolder(23));
    public static final ComposableLambda lambda44 = ComposableLambdaKt.composableLambdaInstance(-809165316, false, new ComposableLambdaHolder(24));
    public static final ComposableLambda lambda45 = ComposableLambdaKt.composableLambdaInstance(-1913332393, false, new ComposableLambdaHolder(25));
    public static final ComposableLambda lambda46 = ComposableLambdaKt.composableLambdaInstance(-584464161, false, new ComposableLambdaHolder(26));
    public static final ComposableLambda lambda47 = ComposableLambdaKt.composableLambdaInstance(-871332870, false, new ComposableLambdaHolder(27));
    public static final ComposableLambda lambda48 = ComposableLambdaKt.composableLambdaInstance(1915651798, false, new ComposableLambdaHolder(28));
    /**
     * Ends the ComposableLambdaHolder run at selector 29, the highest it receives here.
     */
    public static final ComposableLambda lambda49 = ComposableLambdaKt.composableLambdaInstance(-1701189186, false, new ComposableLambdaHolder(29));
    /**
     * Each of the last three fields builds its own ComposableLambdaSingletons object only to read
     * one field from it. Any work that constructor does runs once per field, and the object itself
     * is not stored here.
     */
    public static final ComposableLambda lambda50 = ComposableLambdaKt.composableLambdaInstance(-1016131376, false, new app.ui.ComposableLambdaSingletons().firstPlayerMenuIndicator);
    /**
     * Reads secondPlayerMenuIndicator from a second, separate instance, not from the one built for
     * lambda50.
     */
    public static final ComposableLambda lambda51 = ComposableLambdaKt.composableLambdaInstance(1392879353, false, new app.ui.ComposableLambdaSingletons().secondPlayerMenuIndicator);
    /**
     * Uses a third instance; these three bodies are the only ones not picked by an int selector.
     */
    public static final ComposableLambda lambda52 = ComposableLambdaKt.composableLambdaInstance(987591576, false, new app.ui.ComposableLambdaSingletons().thirdPlayerMenuIndicator);
}
