// Stand-in for FML's IModBusEvent, not the real class: marks the events of a mod's own bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
