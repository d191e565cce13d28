/*
 * Lets a sneaking player bind an item carrying the Universal Key enchantment to a door, then use
 * that item to teleport back to the door, even from another dimension. Two Fabric callbacks feed
 * into it: the block-use callback binds when the target is a door and otherwise tries to teleport,
 * and the item-use callback only tries to teleport. The binding lives on the item stack as a
 * compound tag under NBT_KEY, which holds the door's lower-half coordinates and dimension id. A
 * teleport works only after a bind has written that tag. All world changes run on the server side.
 */
package net.tortavik.bleak.enchantment;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * The behavior for Universal Key.
 *
 *  - Shift + right-click a door with the key: bind the door.
 *  - Shift + right-click the air with the key:
 *      * if no door bound, show guidance message
 *      * otherwise TP between worlds to the bound door
 */
public class UniversalKeyEvents {

    /**
     * The stack's tag is read and written only under this key, so renaming it orphans bindings on
     * existing keys.
     */
    private static final String NBT_KEY = "bleak_bound_door";

    /**
     * Must run once during mod setup; registering again would add a second copy of each handler.
     */
    public static void register() {
        UseBlockCallback.EVENT.register(UniversalKeyEvents::onUseBlock);
        UseItemCallback.EVENT.register(UniversalKeyEvents::onUseItem);
    }

    private static class_1269 onUseBlock(class_1657 player, class_1937 world, class_1268 hand, class_3965 hitResult) {
        // Only main hand and only while sneaking.
        if (hand != class_1268.field_5808 || !player.method_5715()) return class_1269.field_5811;

        class_1799 stack = player.method_5998(hand);
        // Any enchantment level of 1 or more counts; with no key, other handlers and normal block
        // use still run.
        if (class_1890.method_8225(ModEnchantments.UNIVERSAL_KEY, stack) <= 0) return class_1269.field_5811;
        // The client answers success so it doesn't go on to use the item too; only the server acts,
        // which makes the later player and world casts hold.
        if (world.field_9236) return class_1269.field_5812;

        class_3222 serverPlayer = (class_3222) player;
        class_2338 pos = hitResult.method_17777();
        class_2680 state = world.method_8320(pos);

        // Any door block counts, and either half can be clicked because the position is normalized
        // first.
        if (state.method_26204() instanceof class_2323) {
            bindDoor(stack, serverPlayer, (class_3218) world, normalizeDoorPos(pos, state));
            return class_1269.field_5812;
        }

        // Shift-right-clicked a non-door block → crossworld TP to bound door.
        return teleportToBoundDoor(stack, serverPlayer) ? class_1269.field_5812 : class_1269.field_5811;
    }

    /**
     * Handles use without a block target. Unlike onUseBlock, the client gets the non-success
     * result here and only the server acts.
     */
    private static class_1271<class_1799> onUseItem(class_1657 player, class_1937 world, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // The stack is fetched first because every return wraps it, whether or not the key
        // applies.
        if (hand != class_1268.field_5808 || !player.method_5715() || world.field_9236) return class_1271.method_22430(stack);
        if (class_1890.method_8225(ModEnchantments.UNIVERSAL_KEY, stack) <= 0) return class_1271.method_22430(stack);

        boolean teleported = teleportToBoundDoor(stack, (class_3222) player);
        return teleported ? class_1271.method_22427(stack) : class_1271.method_22430(stack);
    }

    private static class_2338 normalizeDoorPos(class_2338 pos, class_2680 state) {
        // Doors are two blocks tall; always store the lower half so binding from either half matches.
        return state.method_11654(class_2323.field_10946) == class_2756.field_12609 ? pos.method_10074() : pos;
    }

    /**
     * Putting the tag under the same key replaces any earlier binding, so one key remembers only
     * one door.
     */
    private static void bindDoor(class_1799 stack, class_3222 player, class_3218 world, class_2338 doorPos) {
        class_2487 doorTag = new class_2487();
        doorTag.method_10569("x", doorPos.method_10263());
        doorTag.method_10569("y", doorPos.method_10264());
        doorTag.method_10569("z", doorPos.method_10260());
        doorTag.method_10582("dim", world.method_27983().method_29177().toString());

        stack.method_7948().method_10566(NBT_KEY, doorTag);

        player.method_7353(
                class_2561.method_43470("This key now remembers this door.").method_27692(class_124.field_1076),
                true
        );
    }

    /**
     * The checks run in order: a binding exists, the player is in a server world, the stored
     * dimension still loads, and a door still stands at the stored spot. Each failure except the
     * world check shows the player a message and returns false, and the callers then report no
     * success.
     */
    private static boolean teleportToBoundDoor(class_1799 stack, class_3222 player) {
        class_2487 nbt = stack.method_7969();
        if (nbt == null || !nbt.method_10545(NBT_KEY)) {
            player.method_7353(
                    class_2561.method_43470("This key doesn't remember a door yet - shift-right-click one to bind it.")
                            .method_27692(class_124.field_1080),
                    true
            );
            return false;
        }

        if (!(player.method_37908() instanceof class_3218 currentWorld)) return false;

        class_2487 doorTag = nbt.method_10562(NBT_KEY);
        // This rebuilds the world key from the string written by bindDoor; a dimension that is no
        // longer loaded makes the lookup return null.
        class_5321<class_1937> dimension = class_5321.method_29179(class_7924.field_41223, new class_2960(doorTag.method_10558("dim")));
        class_3218 targetWorld = currentWorld.method_8503().method_3847(dimension);

        if (targetWorld == null) {
            player.method_7353(
                    class_2561.method_43470("The bound door's world no longer exists.").method_27692(class_124.field_1061),
                    true
            );
            return false;
        }

        class_2338 doorPos = new class_2338(doorTag.method_10550("x"), doorTag.method_10550("y"), doorTag.method_10550("z"));
        // Only the block type is checked, so a different door placed at the same spot still
        // accepts the teleport.
        if (!(targetWorld.method_8320(doorPos).method_26204() instanceof class_2323)) {
            player.method_7353(
                    class_2561.method_43470("The bound door isn't there anymore.").method_27692(class_124.field_1061),
                    true
            );
            return false;
        }

        // The player lands at the block center on the lower door half. For a door stored at (10,
        // 64, 3), the target is (10.5, 64.0, 3.5).
        double x = doorPos.method_10263() + 0.5;
        double y = doorPos.method_10264();
        double z = doorPos.method_10260() + 0.5;
        // The player's own rotation values are passed through unchanged, so the facing is kept
        // across the jump.
        player.method_14251(targetWorld, x, y, z, player.method_36454(), player.method_36455());

        player.method_7353(
                class_2561.method_43470("The key pulls you through.").method_27692(class_124.field_1076),
                true
        );
        return true;
    }
}
