package cc.mellavex.anticheat.base.manager.packet.handles;
