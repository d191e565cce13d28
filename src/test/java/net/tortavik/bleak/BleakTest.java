/*
 * Checks the mod's registrations, combat, beam, rendering and Universal Key behaviour against a
 * small in-process server. The mod is loaded once for the class through BleakExample.loadMod;
 * JUnit makes a new instance for each test by default, so each test gets a fresh server, overworld
 * and three players. Alice holds Malice, Bob is empty-handed and Carol holds a Keyblade. Most
 * tests make Alice hit Bob through hitBob, advance time with tick, then assert on health, effects,
 * velocity, entities and the messages sent. key and use set up and drive the Universal Key.
 */
package net.tortavik.bleak;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.tortavik.bleak.combat.MaliceManager;
import net.tortavik.bleak.enchantment.ModEnchantments;
import net.tortavik.bleak.entity.MaliceBeamEntity;
import net.tortavik.bleak.entity.ModEntities;
import net.tortavik.bleak.example.BleakExample;
import net.tortavik.bleak.item.ModItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// The mod is loaded once from fabric.mod.json, as Fabric does; each test plays on a new server.
class BleakTest {
    static final class_1268 MAIN = class_1268.field_5808;
    static final class_1269 PASS = class_1269.field_5811, SUCCESS = class_1269.field_5812;
    /**
     * Static, since the mod's entrypoints run only once; the shared generator is read by the
     * loading test.
     */
    static FabricDataGenerator datagen;
    final MinecraftServer server = new MinecraftServer("overworld", "the_nether");
    final class_3218 world = server.method_30002();
    /**
     * Fields initialise in order, so server and world exist before player runs. The players are
     * named P0, P1 and P2 after the player count at creation, which is why the trap message names
     * Alice as P0.
     */
    final class_3222 alice = player(ModItems.MALICE), bob = player(null), carol = player(ModItems.KEYBLADE);

    @BeforeAll
    static void loadMod() throws Exception {
        datagen = BleakExample.loadMod();
    }

    class_3222 player(class_1792 item) {
        class_3222 player = new class_3222(world, "P" + server.method_3760().method_14571().size());
        player.method_6122(MAIN, new class_1799(item));
        return player;
    }

    void hitBob(int hits) {
        for (int hit = 0; hit < hits; hit++) {
            alice.method_7324(bob);
        }
    }

    void tick(int ticks) {
        for (int tick = 0; tick < ticks; tick++) {
            server.method_3748(() -> true);
        }
    }

    @Test
    void loadingRegistersEverythingAndGeneratesAnEmptyPack() {
        // The registries are concatenated in the order entity types, items, enchantments, and
        // their keys are compared in listing order, so adding or reordering a registration changes
        // this string.
        assertEquals("[bleak:malice_beam][bleak:keyblade, bleak:malice, bleak:decay][bleak:universal_key]",
                "" + class_7923.field_41177.method_10235() + class_7923.field_41178.method_10235() + class_7923.field_41176.method_10235());
        assertEquals(1, datagen.packs.size());
        assertTrue(datagen.packs.get(0).providers.isEmpty());
    }

    @Test
    void swordsHitForOnePlusAttackPlusTier() {
        for (class_1792 sword : List.of(ModItems.KEYBLADE, ModItems.MALICE, ModItems.DECAY)) {
            class_3222 target = player(null);
            alice.method_6122(MAIN, new class_1799(sword));
            alice.method_7324(target);
            // Starting from 20 health, Keyblade and Malice take 9 and Decay takes 10.
            assertEquals(sword == ModItems.DECAY ? 10 : 9, 20 - target.method_6032());
            assertTrue(sword.method_24358() && sword.method_7882() == 1);
        }
    }

    @Test
    void lethalMaliceHitTrapsAndOnlyTheTrapperHurts() {
        hitBob(1);
        // One Malice hit: 20 - 9 = 11.
        assertEquals(11, bob.method_6032());
        hitBob(2);
        // The second hit leaves 2 and the third would be lethal, so Bob is held at 1 with all
        // three trap effects.
        assertEquals(List.of(1F, 3L), List.of(bob.method_6032(), BleakExample.trapEffects(bob)));
        assertEquals(List.of("Malice has you trapped - one more hit from P0 and it's over."), bob.actionBar);
        // Carol is not the trapper, so her hit does nothing to trapped Bob.
        carol.method_7324(bob);
        assertEquals(1, bob.method_6032());
        alice.method_6122(MAIN, new class_1799(ModItems.KEYBLADE));
        // The trapper's finishing hit kills even with another weapon, and the trap ends with the
        // death.
        hitBob(1);
        assertFalse(bob.method_5805() || MaliceManager.isTrapped(bob.method_5667()));
    }

    @Test
    void otherLethalHitsAreLeftAlone() {
        bob.method_6033(5);
        // Carol's 9 against 5 health is lethal without Malice, so nothing traps Bob.
        carol.method_7324(bob);
        // Alice is not trapped either, so a large hit from a source built from herself also kills
        // her.
        alice.method_5643(alice.method_48923().method_48802(alice), 100);
        assertFalse(bob.method_5805() || alice.method_5805());
    }

    @Test
    void tickPinsTrappedPlayersOnly() {
        // Three hits trap Bob; Carol is left free as the control case.
        hitBob(3);
        for (class_3222 player : List.of(bob, carol)) {
            player.method_18799(new class_243(0.5, 0.5, 0));
            player.field_6017 = 3;
        }
        tick(1);
        // After one tick only the trapped player has zero velocity, zero fall distance and
        // field_6037 set.
        assertTrue(bob.method_18798().method_1027() == 0 && bob.field_6017 == 0 && bob.field_6037);
        assertTrue(carol.method_18798().method_1027() > 0 && carol.field_6017 == 3);
    }

    @Test
    void executionKillsUnderABeamAndCostsMaxHealth() {
        bob.method_5814(4, 70, -2);
        // The first three hits trap Bob and the fourth executes him.
        hitBob(4);
        assertFalse(bob.method_5805() || MaliceManager.isTrapped(bob.method_5667()));
        // Execution clears the trap effects and costs one heart: max health 20 becomes 18.
        assertEquals(List.of(0L, 18F), List.of(BleakExample.trapEffects(bob), bob.method_6063()));
        assertEquals(List.of("Malice's grip has cost you a heart, permanently."), bob.chat);
        List<class_1297> beams = world.method_27909();
        assertEquals(List.of(1, 4.0, 70.0, -2.0), List.of(beams.size(), beams.get(0).method_23317(), beams.get(0).method_23318(), beams.get(0).method_23321()));
    }

    @Test
    void maxHealthNeverFallsBelowTwo() {
        // A -18 addition to the max-health attribute brings it down to 2, the floor.
        bob.method_5996(class_5134.field_23716).method_26837(new class_1322(UUID.randomUUID(), "", -18, class_1322.class_1323.field_6328));
        hitBob(4);
        assertFalse(bob.method_5805());
        // Already at 2, execution takes nothing more and sends no chat message.
        assertEquals(2, bob.method_6063());
        assertTrue(bob.chat.isEmpty());
    }

    @Test
    void disconnectReleases() {
        // First Alice leaves, then Bob; each round restores Bob's health, because the earlier hits
        // left him at 1, and traps him again before the disconnect.
        for (class_3222 leaver : List.of(alice, bob)) {
            bob.method_6033(20);
            hitBob(3);
            leaver.field_13987.method_10839(class_2561.method_43470("left"));
            assertFalse(MaliceManager.isTrapped(bob.method_5667()));
            assertEquals(0, BleakExample.trapEffects(bob));
        }
    }

    @Test
    void beamIsAnInvisibleMarkerForTwentyFiveTicks() {
        MaliceBeamEntity beam = MaliceBeamEntity.spawn(world, 1, 2, 3);
        // A new beam is invisible, has no gravity, has field_5960 set and reports it should render
        // even at a squared distance of 1e12.
        assertTrue(beam.method_5767() && beam.method_5740() && beam.field_5960 && beam.method_5640(1e12));
        // The beam is still present after 24 ticks and gone on the 25th.
        tick(24);
        assertEquals(List.of(beam), world.method_27909());
        tick(1);
        assertTrue(world.method_27909().isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    void beamRendererDrawsTwoFullBrightQuads() {
        // The factory is called with a null context and the beam is drawn at tick delta 0.5;
        // providers collects each render layer's vertices.
        class_4597 providers = new class_4597();
        ((class_897<MaliceBeamEntity>) EntityRendererRegistry.FACTORIES.get(ModEntities.MALICE_BEAM).create(null))
                .method_3936(MaliceBeamEntity.spawn(world, 0, 0, 0), 0, 0.5F, new class_4587(), providers, 0);
        class_2960 texture = new class_2960("bleak:textures/entity/malice_beam.png");
        int layer = 0;
        for (var quad : providers.buffers.entrySet()) {
            // The first layer is 0.125 wide and the second 0.05.
            float w = layer == 0 ? 0.125F : 0.05F;
            // Both layers use the beacon_beam layer and the mod's texture; the flag is true only
            // for the first, because layer++ == 0 is checked before the increment.
            assertEquals(new class_1921("beacon_beam", texture, layer++ == 0), quad.getKey());
            // Each layer is one quad with two corners at y 60 and two at y 0, and every vertex
            // carries light 15728880, the packed maximum light.
            assertEquals(List.of(List.of(-w, 60F, -w, 15728880F), List.of(w, 60F, -w, 15728880F), List.of(w, 0F, w, 15728880F), List.of(-w, 0F, w, 15728880F)),
                    quad.getValue().vertices.stream().map(v -> List.of(v[0], v[1], v[2], v[3])).toList());
        }
        // Exactly two layers are drawn.
        assertEquals(2, layer);
    }

    @Test
    void decayJumpAttackPullsAndLiftsLivingTargets() {
        alice.method_6122(MAIN, new class_1799(ModItems.DECAY));
        alice.field_6017 = 0.5F;
        // With Alice on the ground, the hit does damage but does not pull.
        alice.method_24830(true);
        bob.method_5814(3, 0, 4);
        hitBob(1);
        assertEquals(0, bob.method_18798().method_1027());
        alice.method_24830(false);
        // The first hit took 10, so Bob's health is restored before the airborne hit.
        bob.method_6033(20);
        hitBob(1);
        class_243 pull = bob.method_18798();
        // The pull has a horizontal part of (-0.39, -0.52), which has length 0.65 and points along
        // (-3, -4), back from Bob's x 3 z 4, plus a 0.25 lift.
        assertEquals(List.of(-39L, 25L, -52L), Stream.of(pull.field_1352, pull.field_1351, pull.field_1350).map(d -> Math.round(d * 100)).toList());
        assertTrue(bob.field_6037);
        hitBob(1);
        // A third hit leaves the very same velocity object, so it applies no new pull.
        assertSame(pull, bob.method_18798());
    }

    class_1799 key(class_1268 hand) {
        class_1799 key = new class_1799(ModItems.KEYBLADE);
        key.method_7978(ModEnchantments.UNIVERSAL_KEY, 1);
        alice.method_6122(hand, key);
        // Sneaking is set here because the key does nothing without it.
        alice.method_5660(true);
        return key;
    }

    class_1269 use(class_1268 hand, class_2338 block) {
        // A null block means a use in the air, and only the result type is kept; otherwise the use
        // targets that block through a hit result.
        return block == null ? UseItemCallback.EVENT.invoker().interact(alice, alice.method_37908(), hand).method_5467()
                : UseBlockCallback.EVENT.invoker().interact(alice, alice.method_37908(), hand, new class_3965(block));
    }

    @Test
    void universalKeyBindsADoorAndTeleportsToIt() {
        class_1799 key = key(MAIN);
        class_3218 nether = server.method_3847(class_5321.method_29179(class_7924.field_41223, new class_2960("the_nether")));
        class_2680 door = new class_2323().method_9564();
        nether.method_8501(new class_2338(10, 64, -3), door);
        nether.method_8501(new class_2338(10, 65, -3), door.method_11657(class_2323.field_10946, class_2756.field_12609));
        // An unbound key passes and only sends the "doesn't remember a door" message.
        assertEquals(PASS, use(MAIN, null));
        alice.method_14251(nether, 9, 64, -3, 0, 0);
        // The same click through a separate world object made with true as its third argument
        // returns SUCCESS but neither binds nor sends a message, as the three-entry list at the
        // end shows.
        assertEquals(SUCCESS, UseBlockCallback.EVENT.invoker().interact(alice, new class_1937(server, nether.method_27983(), true) {}, MAIN, new class_3965(new class_2338(10, 65, -3))));
        assertEquals(SUCCESS, use(MAIN, new class_2338(10, 65, -3)));
        // Clicking the upper half at y 65 stores the lower half at y 64 together with the world
        // id.
        assertEquals("{bleak_bound_door={x=10, y=64, z=-3, dim=minecraft:the_nether}}", key.method_7969().toString());
        alice.method_14251(world, 0, 64, 0, 90, 15);
        // A use on any block, here a plain spot in the overworld, teleports Alice across worlds to
        // the bound door.
        assertEquals(SUCCESS, use(MAIN, new class_2338(0, 63, 0)));
        assertSame(nether, alice.method_37908());
        // She arrives at the block centre on x and z (10.5, -2.5) at the door's y, and keeps yaw
        // 90 and pitch 15.
        assertEquals(List.of(10.5, 64.0, -2.5, 90F, 15F),
                List.of(alice.method_23317(), alice.method_23318(), alice.method_23321(), alice.method_36454(), alice.method_36455()));
        assertEquals(List.of("This key doesn't remember a door yet - shift-right-click one to bind it.",
                "This key now remembers this door.", "The key pulls you through."), alice.actionBar);
    }

    @Test
    void universalKeyRefusesLostDoorsAndWorldsAndIgnoresOtherUse() {
        class_2487 door = new class_2487();
        // The tag stores only a world id, no coordinates, and the same compound stays linked to
        // the key, so each later change to dim affects the key directly.
        key(MAIN).method_7948().method_10566("bleak_bound_door", door);
        door.method_10582("dim", "minecraft:overworld");
        // In the overworld this gives the "isn't there anymore" message; the_end is not one of
        // this server's worlds, which gives the "world no longer exists" message. Both uses pass.
        assertEquals(PASS, use(MAIN, null));
        door.method_10582("dim", "minecraft:the_end");
        assertEquals(PASS, use(MAIN, null));
        assertEquals(List.of("The bound door isn't there anymore.", "The bound door's world no longer exists."), alice.actionBar);

        world.method_8501(new class_2338(0, 0, 0), new class_2323().method_9564());
        door.method_10582("dim", "minecraft:overworld");
        alice.method_5660(false);
        // Without sneaking, the key passes on both an air use and a block use.
        assertEquals(List.of(PASS, PASS), List.of(use(MAIN, null), use(MAIN, new class_2338(1, 1, 1))));
        key(class_1268.field_5810).method_7948().method_10566("bleak_bound_door", door);
        alice.method_6122(MAIN, new class_1799(ModItems.KEYBLADE));
        alice.method_6047().method_7948().method_10566("bleak_bound_door", door);
        // Neither an enchanted key in the off hand nor an unenchanted Keyblade with a bound door
        // in the main hand does anything, and neither adds a message.
        assertEquals(List.of(PASS, PASS), List.of(use(class_1268.field_5810, null), use(MAIN, null)));
        assertEquals(2, alice.actionBar.size());
    }

    @Test
    void heldSwordsUseTheirDetailsModelsOutsideTheGui() {
        // The models are loaded from the classpath, so each id resolves to its own model only if
        // its JSON file is present.
        class_1092 models = new class_1092();
        class_918 renderer = new BleakExample.WovenItemRenderer(new class_763(models));
        for (String name : List.of("keyblade", "malice", "decay", "other")) {
            // The name "other" is not registered, so item is null and the given model must pass
            // through unchanged.
            class_1792 item = class_7923.field_41178.method_10223(new class_2960("bleak", name));
            class_1087 given = models.method_4742(new class_1091("bleak", name, "inventory"));
            for (class_811 mode : class_811.values()) {
                renderer.method_23179(new class_1799(item), mode, false, new class_4587(), new class_4597(), 0, 0, given);
                // Registered swords get their _details model in every mode except field_4317;
                // everything else keeps the model it was given.
                assertEquals(item != null && mode != class_811.field_4317 ? new class_1091("bleak", name + "_details", "inventory") : given.id(),
                        renderer.lastDrawn.id());
            }
        }
    }
}
