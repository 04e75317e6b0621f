package net.neoforged.neoforge.network.handling;
// Stand-in: NeoForge's payload context; work runs at once.

public interface IPayloadContext {
    Object player();

    default void enqueueWork(Runnable work) { work.run(); }
}
