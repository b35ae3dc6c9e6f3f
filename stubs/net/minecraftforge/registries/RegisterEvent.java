// Stand-in for Forge 47's RegisterEvent: posted on the mod bus once the mods are built.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
}
