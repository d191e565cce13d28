/*
 * Boots the mod as the Fabric loader would, then runs a short scripted match and prints the state
 * after each step. loadMod reads the entrypoint lists from fabric.mod.json on the classpath, calls
 * them kind by kind and returns the one data generator they all shared. main prints the generated
 * packs and the registry contents. WovenItemRenderer does by hand what Mixin would do for
 * ItemRendererMixin, so every model it draws first passes through the mixin. The rounds cover the
 * Malice trap and execution, the beam's lifetime, Decay's jump attack and the Universal Key, and
 * show and trapEffects print what each step left behind.
 */
package net.tortavik.bleak.example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Stream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.tortavik.bleak.combat.MaliceManager;
import net.tortavik.bleak.enchantment.ModEnchantments;
import net.tortavik.bleak.item.ModItems;
import net.tortavik.bleak.mixin.ItemRendererAccessor;
import net.tortavik.bleak.mixin.ItemRendererMixin;
import org.spongepowered.asm.mixin.gen.Accessor;

// Plays the host's part: loads Bleak as Fabric does, then plays a few rounds on a small server.
public class BleakExample {
    private static final class_1268 MAIN = class_1268.field_5808;

    // Calls each entrypoint that fabric.mod.json names: main, then client, then fabric-datagen.
    public static FabricDataGenerator loadMod() throws Exception {
        // The path is absolute, so the file is looked up at the classpath root; if it is missing,
        // the null stream makes the reader constructor throw before anything is called.
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(BleakExample.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        FabricDataGenerator generator = new FabricDataGenerator();
        // The outer loop runs over kinds, so every main entrypoint is initialised before any
        // client one, and every client one before any datagen one.
        for (String kind : List.of("main", "client", "fabric-datagen")) {
            // Gson returns null for a key that is absent, so each of the three kinds must be
            // listed in the file, even as an empty array, or this loop throws.
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                // Each named class needs a public no-argument constructor.
                Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                switch (kind) {
                    case "main" -> ((ModInitializer) entrypoint).onInitialize();
                    case "client" -> ((ClientModInitializer) entrypoint).onInitializeClient();
                    // Every datagen entrypoint receives the same generator, which is why its packs
                    // can be counted after the loop.
                    default -> ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
                }
            }
        }
        return generator;
    }

    // Mixin's part for ItemRendererMixin: the accessor reads the field that @Accessor names, and
    // renderItem hands its model argument through the mixin at its head.
    public static class WovenItemRenderer extends class_918 {
        /**
         * Woven is an inner class, so its accessor reads the field of the renderer that owns it.
         */
        private final ItemRendererMixin mixin = new Woven();

        public WovenItemRenderer(class_763 models) {
            super(models);
        }

        @Override
        public void method_23179(class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices,
                                 class_4597 providers, int light, int overlay, class_1087 model) {
            // The model that is drawn is whatever useDetailsModel returns. BleakTest shows that
            // for registered bleak items in any mode but field_4317 this is the item's _details
            // model, and otherwise the model passed in.
            super.method_23179(stack, mode, leftHanded, matrices, providers, light, overlay,
                    mixin.useDetailsModel(model, stack, mode, leftHanded, matrices, providers, light, overlay));
        }

        private class Woven extends ItemRendererMixin implements ItemRendererAccessor {
            @Override
            public class_763 bleak$getModels() {
                try {
                    // The field name comes from the @Accessor value at run time, so changing that
                    // value changes which field is read. getDeclaredField looks only at class_918
                    // itself, not its superclasses.
                    Field field = class_918.class.getDeclaredField(ItemRendererAccessor.class
                            .getMethod("bleak$getModels").getAnnotation(Accessor.class).value());
                    field.setAccessible(true);
                    return (class_763) field.get(WovenItemRenderer.this);
                } catch (ReflectiveOperationException e) {
                    // A missing field or method surfaces as an unchecked error on the first
                    // render, not at construction.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        FabricDataGenerator generator = loadMod();
        System.out.println("Data generation: " + generator.packs.size() + " pack, providers " + generator.packs.get(0).providers);
        System.out.println("Registered: " + class_7923.field_41177.method_10235() + class_7923.field_41178.method_10235() + class_7923.field_41176.method_10235());

        // The world names are the ones that later code looks up, such as the_nether for the door.
        MinecraftServer server = new MinecraftServer("overworld", "the_nether");
        class_3218 overworld = server.method_30002();
        class_3222 alice = new class_3222(overworld, "Alice"), bob = new class_3222(overworld, "Bob"), carol = new class_3222(overworld, "Carol");
        alice.method_6122(MAIN, new class_1799(ModItems.MALICE));
        carol.method_6122(MAIN, new class_1799(ModItems.KEYBLADE));
        // Malice does 9 per hit, so Bob goes from 20 to 11 to 2; the third hit would be lethal and
        // instead leaves him trapped at 1, ending the loop after three hits.
        while (!MaliceManager.isTrapped(bob.method_5667())) {
            alice.method_7324(bob);
            show("Alice hits Bob with Malice", bob);
        }
        // Carol is not the trapper, so her hit leaves Bob at 1 health.
        carol.method_7324(bob);
        show("Carol hits trapped Bob", bob);
        // Bob is given velocity and a fall distance so that the next tick visibly zeroes both.
        bob.method_18799(new class_243(0.4, 0.3, 0));
        bob.field_6017 = 3;
        server.method_3748(() -> true);
        show("A tick pins Bob, fall distance " + bob.field_6017, bob);
        // The trapper's next hit kills Bob, lowers his max health from 20 to 18 and spawns one
        // beam where he stood.
        alice.method_7324(bob);
        show("Alice executes Bob", bob);
        System.out.println("Beams: " + overworld.method_27909().size());

        // A beam lasts 25 ticks, so after this loop the count printed next is 0.
        for (int tick = 0; tick < 25; tick++) {
            server.method_3748(() -> true);
        }
        System.out.println("Beams 25 ticks later: " + overworld.method_27909().size());

        alice.method_6122(MAIN, new class_1799(ModItems.DECAY));
        // Decay's pull needs a fall distance above zero while the attacker is off the ground.
        alice.field_6017 = 0.5F;
        carol.method_5814(3, 0, 4);
        alice.method_7324(carol);
        show("Alice jumps and hits Carol with Decay", carol);

        class_1799 key = new class_1799(ModItems.KEYBLADE);
        key.method_7978(ModEnchantments.UNIVERSAL_KEY, 1);
        alice.method_6122(MAIN, key);
        // The key acts only while its holder is sneaking, and only as an enchanted Keyblade in the
        // main hand.
        alice.method_5660(true);
        // The key has no door bound yet, so this use only puts a message on Alice's action bar.
        UseItemCallback.EVENT.invoker().interact(alice, overworld, MAIN);
        class_3218 nether = server.method_3847(class_5321.method_29179(class_7924.field_41223, new class_2960("the_nether")));
        class_2680 door = new class_2323().method_9564();
        nether.method_8501(new class_2338(10, 64, -3), door);
        // The second block is the door's upper half at y 65. Clicking it binds the lower half at y
        // 64, as the NBT printed below shows.
        nether.method_8501(new class_2338(10, 65, -3), door.method_11657(class_2323.field_10946, class_2756.field_12609));
        alice.method_14251(nether, 9, 64, -3, 0, 0);
        UseBlockCallback.EVENT.invoker().interact(alice, nether, MAIN, new class_3965(new class_2338(10, 65, -3)));
        System.out.println("Key bound to " + key.method_7969());
        // Yaw 90 and pitch 15 are set here so the output can show they survive the key's teleport.
        alice.method_14251(overworld, 0, 64, 0, 90, 15);
        UseItemCallback.EVENT.invoker().interact(alice, overworld, MAIN);
        show("Alice shift-right-clicks the air, a door's upper half, then the air again", alice);
    }

    private static void show(String what, class_3222 p) {
        class_243 v = p.method_18798();
        // actionBar and chat are the lists of messages the player was sent, printed as they stand.
        System.out.printf("%s: %s at %.0f/%.0f health in %s (%.1f %.1f %.1f) facing %.0f %.0f, velocity (%.2f %.2f %.2f), %d trap effects, shown %s %s%n",
                what, p.method_5477().getString(), p.method_6032(), p.method_6063(), p.method_37908().method_27983().method_29177(),
                p.method_23317(), p.method_23318(), p.method_23321(), p.method_36454(), p.method_36455(), v.field_1352, v.field_1351, v.field_1350,
                trapEffects(p), p.actionBar, p.chat);
    }

    // How many of Malice's three trap effects the player has.
    public static long trapEffects(class_3222 player) {
        // Trapped players have all three effects, so this reads 3 while trapped and 0 after
        // execution or release.
        return Stream.of(class_1294.field_5909, class_1294.field_5911, class_1294.field_5901).filter(e -> player.method_6112(e) != null).count();
    }
}
