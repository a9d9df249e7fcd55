// Stand-in for NeoForge's AttachmentHolder: the data attachments of an object, created from their defaults on first read.
package net.neoforged.neoforge.attachment;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Supplier;

public abstract class AttachmentHolder implements IAttachmentHolder {
    private final Map<AttachmentType<?>, Object> attachments = new IdentityHashMap<>();

    @Override
    public boolean hasData(AttachmentType<?> type) {
        return attachments.containsKey(type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getData(AttachmentType<T> type) {
        return (T) attachments.computeIfAbsent(type, t -> type.createDefault());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T setData(AttachmentType<T> type, T data) {
        return (T) attachments.put(type, data);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T removeData(AttachmentType<T> type) {
        return (T) attachments.remove(type);
    }

    /** The attachments kept when a player is copied on respawn: after death only those marked copyOnDeath. */
    public void copyAttachmentsFrom(AttachmentHolder other, boolean died) {
        other.attachments.forEach((type, value) -> {
            if (!died || type.copyOnDeath()) {
                attachments.put(type, value);
            }
        });
    }

    public static <T> AttachmentType<T> unwrap(Supplier<AttachmentType<T>> type) {
        return type.get();
    }
}
