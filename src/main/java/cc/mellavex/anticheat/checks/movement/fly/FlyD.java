/*
 * Declares a package-private class made only of thirty-two Object fields; with no methods or
 * initializers, each field is null until code in this package assigns it.
 */
package cc.mellavex.anticheat.checks.movement.fly;

class FlyD {

    /**
     * Any value stored here is typed Object, so a reader must cast it and check for null first.
     */
    Object field1;
    Object field2;
    Object field3;
    Object field4;
    Object field5;
    Object field6;

    Object field7;
    Object field8;
    Object field9;
    Object fieldA;

    Object fieldB;
    Object fieldC;
    Object fieldD;
    Object fieldE;
    Object fieldF;

    Object field10;
    Object field11;
    Object field12;
    Object field13;

    Object field14;
    Object field15;
    Object field16;

    Object field17;
    Object field18;
    Object field19;
    Object field1A;
    Object field1B;

    Object field1C;
    Object field1D;
    Object field1E;
    Object field1F;
    Object field20;
}
