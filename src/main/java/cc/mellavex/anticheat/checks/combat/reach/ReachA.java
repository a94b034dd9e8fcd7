/*
 * Defines a combat-type Check subclass; its Bukkit event handler for CheckEvent and its overridden
 * no-argument method both have empty bodies, so neither acts when called.
 */
package cc.mellavex.anticheat.checks.combat.reach;

import __s.__f.d.t.w.__c;

import cc.mellavex.anticheat.base.check.Check;
import cc.mellavex.anticheat.base.check.CheckType;
import cc.mellavex.anticheat.base.manager.event.custom.CheckEvent;

import org.bukkit.event.EventHandler;

public class ReachA extends Check {
    public ReachA() {
        // The two middle arguments come from static calls on __c made once per construction, and
        // the Check constructor decides what each argument means.
        super(true,__c.e(),__c.d(),CheckType.COMBAT);
    }

    @EventHandler
    public void onCombat(CheckEvent event) {

    }

    @Override
    public void ____() {

    }
}
