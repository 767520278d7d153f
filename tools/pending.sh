#!/usr/bin/env bash
# Recomputes the staged build's lists: starts from empty pending.txt and waiting.txt, builds, and
# adds each file that the compilers name (first-commit files to pending.txt, files written since to
# waiting.txt) until the build compiles. Needs libs/ unpacked and target/ R classes (tools/test.sh
# once). Takes a few minutes.
set -u
cd "$(dirname "$0")/.."
first=$(git rev-list --max-parents=0 HEAD | tail -n 1)
git ls-tree -r --name-only "$first" src/main/java | sed 's|^src/main/java/||' | sort > target/first-files.txt
: > pending.txt; : > waiting.txt
for i in $(seq 1 60); do
  # No class of an earlier build may stand in for a file that is left out now.
  rm -rf target/classes
  mvn -B compile -Dexec.skip=true > target/pending-build.log 2>&1
  if grep -q 'BUILD SUCCESS' target/pending-build.log; then echo "compiles after $i rounds"; break; fi
  new=$(grep -oE '^\[ERROR\] (file://)?[^ ]*/target/staged-src/[^:]+' target/pending-build.log | sed 's|.*/staged-src/||' | sort -u)
  if [ -z "$new" ]; then echo "errors outside the staged sources:"; grep ERROR target/pending-build.log | head; exit 1; fi
  (cat pending.txt; echo "$new" | grep -xFf target/first-files.txt) | grep . | sort -u > target/p.txt; mv target/p.txt pending.txt
  (cat waiting.txt; echo "$new" | grep -vxFf target/first-files.txt) | grep . | sort -u > target/w.txt; mv target/w.txt waiting.txt
done
wc -l pending.txt waiting.txt
