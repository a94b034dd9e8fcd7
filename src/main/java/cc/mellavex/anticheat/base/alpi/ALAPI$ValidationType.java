package cc.mellavex.anticheat.base.alpi;
