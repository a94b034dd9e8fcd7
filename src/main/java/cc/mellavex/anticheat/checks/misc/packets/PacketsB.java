/*
 * Declares a package-private class whose thirty-two Object fields are declared five to a line,
 * with no methods, so each stays null until same-package code assigns it.
 */
package cc.mellavex.anticheat.checks.misc.packets;

class PacketsB {

    Object field1, field2, field3, field4, field5;

    Object field6, field7, field8, field9, field10;

    Object field11, field12, field13, field14, field15;

    Object field16, field17, field18, field19, field20;

    Object field21, field22, field23, field24, field25;

    Object field26, field27, field28, field29, field30;

    Object field31, field32;
}
