#!/bin/sh
# Starts the stand-in game on two items, the update check reading a list in target/.
mvn -q compile || exit 1
cd target
printf jar > new.jar
echo '[{"version_number":"2.0","files":[{"hashes":{},"url":"file:new.jar","filename":"ipn-2.0.jar"}]}]' > list
rm -f ipn-2.0.jar
java -Ditempickupnotifier.versions=file:list -cp classes net.minecraft.class_310 item.minecraft.diamond block.minecraft.stone > out 2>&1
cmp -s new.jar ipn-2.0.jar && echo same >> out
cat out
passed=0
for line in '[ItemPickupNotifier] Loaded version: 1.0.0' 'text + 1 item.minecraft.diamond at 261,200 color F2FFFFFF' 'icon block.minecraft.stone at 247,178' same; do
	grep -qxF "$line" out && passed=$((passed + 1))
done
echo "$passed passed, $((4 - passed)) failed"
[ $passed = 4 ]
