#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to $1/aars: its res/ and manifest to $1/aar/<name>/,
# and all their classes.jar merged into $1/aar-classes.jar.
set -eu
target=$1
rm -rf "$target/aar" "$target/merged" "$target/aar-classes.jar"
mkdir -p "$target/aar" "$target/merged"
for a in "$target"/aars/*.aar; do
  name=$(basename "$a" .aar)
  unzip -qo "$a" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$target/aar/$name" 2>/dev/null || true
  if [ -f "$target/aar/$name/classes.jar" ]; then
    unzip -qo "$target/aar/$name/classes.jar" -x 'META-INF/*' -d "$target/merged"
    # Kotlin needs each module's metadata to see its top-level functions.
    unzip -qo "$target/aar/$name/classes.jar" 'META-INF/*.kotlin_module' -d "$target/merged" 2>/dev/null || true
  fi
done
(cd "$target/merged" && jar cf ../aar-classes.jar .)
