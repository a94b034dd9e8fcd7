/*
 * Declares the LogUtil class, which has no fields or methods.
 */
package cc.mellavex.anticheat.util;

public class LogUtil
{
}
