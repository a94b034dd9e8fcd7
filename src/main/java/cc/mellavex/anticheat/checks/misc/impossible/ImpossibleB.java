/*
 * Declares a package-private class with thirty-two Object fields and no methods or initializers,
 * so every field stays null until same-package code sets it.
 */
package cc.mellavex.anticheat.checks.misc.impossible;

class ImpossibleB {

    Object field1, field2, field3, field4, field5, 
        field6, field7, field8, field9, field10, 
        field11, field12, field13, field14, field15, 
        field16, field17, field18, field19, field20, 
        field21, field22, field23, field24, field25, 
        field26, field27, field28, field29, field30, 
        field31, field32;
}
