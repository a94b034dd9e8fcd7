package cc.mellavex.anticheat.base.check;

public class Check
{
    public String checkName;
    public String checkType;
    /**
     * Violation level. CheckManager's timer lowers it but never below 0.
     */
    public int vl;
}
